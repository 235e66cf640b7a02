/*
 * Turns a data: URI from an image request into an EncodedImage. The URI string is split at its
 * first comma. The header before it decides between Base64 decoding and percent-decoding of the
 * payload. The resulting bytes are then wrapped in a stream and handed to the inherited
 * decodeFromStream.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;

import com.facebook.imagepipeline.request.ImageRequest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import com.facebook.common.internal.Preconditions;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.EncodedImage;

public class DataUriFetchProducer
  extends LocalFetchProducer
{
  public DataUriFetchProducer(Consumer paramConsumer)
  {
    super(ImagePipelineFactory.getInstance(), paramConsumer);
  }
  
  // The header is base64-encoded when its last ';'-separated part is "base64"
  public static boolean isBase64(String paramString)
  {
    // A header with no ';', such as "data:image/png", is treated as not Base64.
    if (!paramString.contains(";")) {
      return false;
    }
    String[] parts = paramString.split(";");
    return parts[parts.length - 1].equals("base64");
  }
  
  @Override
  public EncodedImage getEncodedImage(ImageRequest paramImageRequest)
    throws IOException
  {
    byte[] data = decodeDataUri(paramImageRequest.getSourceUri().toString());
    return decodeFromStream(new ByteArrayInputStream(data), data.length);
  }
  
  @Override
  public String getProducerName()
  {
    return "DataFetchProducer";
  }
  
  public static byte[] decodeDataUri(String paramString)
  {
    // Rejects strings that do not begin with "data:" by throwing IllegalArgumentException.
    Preconditions.checkArgument(paramString.substring(0, 5).equals("data:"));
    int i = paramString.indexOf(',');
    String payload = paramString.substring(i + 1, paramString.length());
    // Example: "data:image/png;base64,AAAA" has the header "data:image/png;base64", whose last
    // part is "base64", so the payload "AAAA" is Base64-decoded with flag 0, the default.
    if (isBase64(paramString.substring(0, i))) {
      return Base64.decode(payload, 0);
    }
    // getBytes uses the platform default charset to encode the percent-decoded text.
    return Uri.decode(payload).getBytes();
  }
}
