/*
 * Maps SleepDataBean objects to rows of the SLEEP_DATA_BEAN table through greenDAO's AbstractDao,
 * using a nullable Long id as the key. Properties, createTable, both bindValues overloads and both
 * readEntity methods share one column order: id, begin_time, end_time, duration, sleep_cycle_id,
 * sleep_cycle_end_time, isFinishSleep. On insert, the base class binds an entity with bindValues,
 * and updateKeyAfterInsert then copies the new row id back into it. On reads, cursor rows become
 * entities through readEntity and readKey, and the boolean flag is stored as the integer 1 or 0.
 */
package com.cyralin.starfish.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cyralin.starfish.entity.SleepDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "SLEEP_DATA_BEAN".
*/
public class SleepDataBeanDao extends AbstractDao<SleepDataBean, Long> {

    /**
     * Both SQL statements below spell this name as a literal rather than using the constant, so
     * renaming the table means changing those strings too.
     */
    public static final String TABLENAME = "SLEEP_DATA_BEAN";

    /**
     * Properties of entity SleepDataBean.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's ordinal equals its cursor offset and is one less than its bind index.
         * For example, Duration has ordinal 3, is read at offset+3 and is bound at index 4. Only
         * Id is the primary key, and it maps to column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Begin_time = new Property(1, long.class, "begin_time", false, "BEGIN_TIME");
        public final static Property End_time = new Property(2, long.class, "end_time", false, "END_TIME");
        public final static Property Duration = new Property(3, long.class, "duration", false, "DURATION");
        public final static Property Sleep_cycle_id = new Property(4, long.class, "sleep_cycle_id", false, "SLEEP_CYCLE_ID");
        public final static Property Sleep_cycle_end_time = new Property(5, long.class, "sleep_cycle_end_time", false, "SLEEP_CYCLE_END_TIME");
        public final static Property IsFinishSleep = new Property(6, boolean.class, "isFinishSleep", false, "IS_FINISH_SLEEP");
    }


    /**
     * Both constructors only pass the configuration, and the session when given, to AbstractDao;
     * this class keeps no state of its own.
     */
    public SleepDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SleepDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so running it against a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals and the bind indexes. Every
        // non-id column is NOT NULL because the entity holds those values as primitives, while _id
        // is left to AUTOINCREMENT.
        db.execSQL("CREATE TABLE " + constraint + "\"SLEEP_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BEGIN_TIME\" INTEGER NOT NULL ," + // 1: begin_time
                "\"END_TIME\" INTEGER NOT NULL ," + // 2: end_time
                "\"DURATION\" INTEGER NOT NULL ," + // 3: duration
                "\"SLEEP_CYCLE_ID\" INTEGER NOT NULL ," + // 4: sleep_cycle_id
                "\"SLEEP_CYCLE_END_TIME\" INTEGER NOT NULL ," + // 5: sleep_cycle_end_time
                "\"IS_FINISH_SLEEP\" INTEGER NOT NULL );"); // 6: isFinishSleep
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there raises no SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SLEEP_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SleepDataBean entity) {
        // Statements are reused across entities, so clearing first stops a previous entity's id
        // from staying bound when this entity's id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so SQLite sees NULL for _id and assigns the next row id
        // itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBegin_time());
        stmt.bindLong(3, entity.getEnd_time());
        stmt.bindLong(4, entity.getDuration());
        stmt.bindLong(5, entity.getSleep_cycle_id());
        stmt.bindLong(6, entity.getSleep_cycle_end_time());
        // SQLite has no boolean type, so true is bound as 1 and false as 0; readEntity turns these
        // back with != 0.
        stmt.bindLong(7, entity.getIsFinishSleep() ? 1L: 0L);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SleepDataBean entity) {
        // This overload makes the same bindings as the SQLiteStatement one, for greenDAO's
        // Database wrapper, so any change to one must be made to the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBegin_time());
        stmt.bindLong(3, entity.getEnd_time());
        stmt.bindLong(4, entity.getDuration());
        stmt.bindLong(5, entity.getSleep_cycle_id());
        stmt.bindLong(6, entity.getSleep_cycle_end_time());
        stmt.bindLong(7, entity.getIsFinishSleep() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset and gives null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SleepDataBean readEntity(Cursor cursor, int offset) {
        // offset is the column where this entity's columns begin in the row: with offset 2, id is
        // column 2 and isFinishSleep is column 8. The arguments follow the full-field
        // constructor's parameter order.
        SleepDataBean entity = new SleepDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // begin_time
            cursor.getLong(offset + 2), // end_time
            cursor.getLong(offset + 3), // duration
            cursor.getLong(offset + 4), // sleep_cycle_id
            cursor.getLong(offset + 5), // sleep_cycle_end_time
            cursor.getShort(offset + 6) != 0 // isFinishSleep
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SleepDataBean entity, int offset) {
        // Overwrites every field of an existing entity from the row, in the same column order as
        // the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBegin_time(cursor.getLong(offset + 1));
        entity.setEnd_time(cursor.getLong(offset + 2));
        entity.setDuration(cursor.getLong(offset + 3));
        entity.setSleep_cycle_id(cursor.getLong(offset + 4));
        entity.setSleep_cycle_end_time(cursor.getLong(offset + 5));
        // Any nonzero stored value reads back as true.
        entity.setIsFinishSleep(cursor.getShort(offset + 6) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SleepDataBean entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity, so getKey and hasKey report it
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SleepDataBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SleepDataBean entity) {
        // An entity counts as having a key only once its id is set; entities built by
        // SleepDataBean's millisecond constructor start with a null id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returns true because entities of this type are mutable, which the in-place readEntity
        // overload relies on.
        return true;
    }
    
}
