package unnamed;

public interface ImageDecoder2 {
 /**
  * Turns an encoded image into a cached bitmap using the given length, quality and options.
  */
 CachedBitmap decode(
            final FetchedImage encodedImage,
            final int length,
            final QualityInfo qualityInfo,
            final DecodeOptions options);

}
