package unnamed;

import java.io.IOException;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Encodes HTTP requests and decodes HTTP responses. */
public interface HttpCodec {
  /** Returns an output stream where the request body can be streamed. */
  Sink createRequestBody(Request request, long contentLength);

  /**
   * The request headers are written through this codec before any request body is sent.
   */
  void writeRequestHeaders(Request request) throws IOException;

  void flushRequest() throws IOException;

  void finishRequest() throws IOException;

  /**
   * Returns a builder so the caller can complete the Response before opening its body.
   */
  Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

  ResponseBody openResponseBody(Response response) throws IOException;
}
