/*
 * Processing feeds the item's l value to updateState and to a, with the completion code set to 0
 * in between; release only calls d.
 */
package unnamed;

public class CompletionTask extends LoadTask {
    public CompletionTask(int type, com.amap.api.mapcore.util.az item) {
        super(type, item);
    }

    @Override
    public void process() {
        updateState(this.item.l);
        this.item.setCompleteCode(0);
        this.item.a(this.item.l);
        this.item.c().h();
    }

    @Override
    public void release() {
        item.d();
    }
}
