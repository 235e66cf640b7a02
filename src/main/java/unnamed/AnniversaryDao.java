/*
 * Declares storage for anniversary entities: saving one or a list, reading lists, updating,
 * deleting by id and clearing all.
 */
package unnamed;

import com.cyralin.comm.entity.AnniversariesEntity;

import java.util.List;

public interface AnniversaryDao {
    void saveAnniversariesList(List<AnniversariesEntity> standardEntities);

    void saveAnniversaries(AnniversariesEntity standardEntity);

    List<AnniversariesEntity> getAnniversariesList();

    List<AnniversariesEntity> getAnniversariesAlarmList();

    void updateAnniversaries(AnniversariesEntity anniversariesEntity);

    void clear();

    void deleteAnniversaries(long id);
}
