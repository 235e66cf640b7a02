package unnamed;

/**
 * A view that repaints itself from the current skin values when the skin changes.
 */
public interface SkinSupportable {

    void applySkin();
}
