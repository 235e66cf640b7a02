/*
 * Converts a list of cell records into key-priority items and submits them in one batch to the
 * shared ItemQueue. Each item's key packs two ints from the cell into one long via packIntPair,
 * and its priority is the cell's signal strength.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 将小区信息转换为优先级对象并提交至队列.
 * @see AmapCell
 * @see PriorityItem
 */
public final class ItemMapper {

    /**
     * 将数据项的第一和第二个元素转长长整型键值.
     *
     * @param first 第一个数据项
     * @param second 第二个数据项
     * @return 长长整型键值
     */
    public static long packIntPair(int first, int second) {
        // Each int is masked to its low 32 bits before combining so a negative value cannot
        // sign-extend into the other half; first 1 and second -1 give 0x00000001FFFFFFFF rather
        // than all ones.
        return ((((long) first) & 0xFFFFFFFFL) << 32)
                | (((long) second) & 0xFFFFFFFFL);
    }

    /**
     * 提交基站键值及对应的信号强弱至队列.<em>此方法为同步.</em>
     *
     * @param cells 基站信息列表
     */
    public static synchronized void submitItems(List<AmapCell> cells) {
        // Null or empty input returns before the queue is touched, so no empty batch is submitted.
        if (cells == null || cells.isEmpty()) {
            return;
        }

        List<PriorityItem> items = new ArrayList<>(cells.size());

        // Cells of any other type are skipped; CDMA cells use systemId and networkId as their key
        // pair where the other three use lac and cid.
        for (AmapCell cell : cells) {
            if (cell instanceof AmapCellGsm) {
                AmapCellGsm gsm = (AmapCellGsm) cell;
                items.add(new Item(gsm.lac, gsm.cid,
                        gsm.signalStrength));
            } else if (cell instanceof AmapCellLte) {
                AmapCellLte lte = (AmapCellLte) cell;
                items.add(new Item(lte.lac, lte.cid,
                        lte.signalStrength));
            } else if (cell instanceof AmapCellWcdma) {
                AmapCellWcdma wcdma = (AmapCellWcdma) cell;
                items.add(new Item(wcdma.lac, wcdma.cid,
                        wcdma.signalStrength));
            } else if (cell instanceof AmapCellCdma) {
                AmapCellCdma cdma = (AmapCellCdma) cell;
                items.add(new Item(cdma.systemId, cdma.networkId,
                        cdma.signalStrength));
            }
        }

        ItemQueue.getInstance().submit(items);
    }

    /**
     * 基站优先级数据项.
     */
    public static final class Item implements PriorityItem {

        /**
         * 对应的信号强弱.
         */
        public int priority;

        public int first;

        public int second;

        /**
         * @param priority 对应的信号强弱
         */
        public Item(int first, int second, int priority) {
            this.first = first;
            this.second = second;
            this.priority = priority;
        }

        /** {@inheritDoc} */
        @Override
        public final long key() {
            return packIntPair(first, second);
        }

        /** {@inheritDoc} */
        @Override
        public final int priority() {
            return priority;
        }
    }
}
