package unnamed;

import com.facebook.imagepipeline.image.QualityInfo;

/**
 * Size and quality details of an image.
 */
public interface ImageInfo {

    /**
     * @return the image width
     */
    int getWidth();

    /**
     * @return the image height
     */
    int getHeight();

    /**
     * @return the QualityInfo associated with this image
     */
    QualityInfo getQualityInfo();
}
