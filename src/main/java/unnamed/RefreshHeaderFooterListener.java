/*
 * Declares paired header and footer callbacks on top of the inherited listener methods: each side
 * gets a release, an animation start, a finish and a moving notification, and the moving one
 * carries drag state, a percent, an offset and size limits.
 */
package unnamed;

/**
 * An implementation must also supply every RefreshListener and MovingListener method.
 */
public interface RefreshHeaderFooterListener extends RefreshListener, MovingListener {

    void onHeaderReleased(HeaderComponent headerComponent, int headerHeight, int duration);

    void onHeaderStartAnimator(HeaderComponent headerComponent, int headerHeight, int extendHeight);
    void onHeaderFinish(HeaderComponent headerComponent, boolean success);
    void onHeaderMoving(HeaderComponent headerComponent, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    void onFooterReleased(FooterComponent bottomComponent, int footerHeight, int duration);

    void onFooterStartAnimator(FooterComponent bottomComponent, int footerHeight, int endHeight);
    void onFooterFinish(FooterComponent bottomComponent, boolean success);
    void onFooterMoving(FooterComponent bottomComponent, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);

}
