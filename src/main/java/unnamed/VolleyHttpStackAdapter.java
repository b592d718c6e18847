package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Map;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * Adapts a legacy HttpStack to the BaseHttpStack interface.
 */
public class VolleyHttpStackAdapter extends BaseHttpStack {

  public final HttpStack httpStack;

  /** Initializes an HttpStackAdapter with the given HttpStack. */
  public VolleyHttpStackAdapter(HttpStack httpStack) {
    this.httpStack = httpStack;
  }

  /**
   * Perform the provided HTTP request with the provided HTTP headers.
   *
   * @param request The HTTP request to perform.
   * @param additionalHeaders additional HTTP headers for this request only.
   * @return The HTTP response
   */
  @Override
  public HttpResponse executeRequest(
      Request<?> request, Map<String, String> additionalHeaders)
      throws IOException, AuthFailureError {
    // Perfrom request using the APIs of the wrapped httpStack.
    org.apache.http.HttpResponse httpResponse;
    // A connect timeout from Apache is rethrown as a SocketTimeoutException that keeps only the
    // message. Callers that handle timeouts therefore see one exception type.
    try {
      httpResponse = httpStack.performRequest(request, additionalHeaders);
    } catch (ConnectTimeoutException e) {
      throw new SocketTimeoutException(e.getMessage());
    }

    // Parse the status code.
    int statusCode = httpResponse.getStatusLine().getStatusCode();
    // Parse the returned headers.
    org.apache.http.Header[] apacheHeaders = httpResponse.getAllHeaders();
    // Sized to the header count, so adding the headers never grows the list.
    ArrayList<com.android.volley.Header> headers = new ArrayList<>(apacheHeaders.length);
    for (org.apache.http.Header header : apacheHeaders) {
      headers.add(new com.android.volley.Header(header.getName(), header.getValue()));
    }

    // Parse the returned content length and input stream.
    if (httpResponse.getEntity() == null) {
      // Without an entity, the response has no body, no length and no stream.
      return new HttpResponse(statusCode, headers);
    } else {
      long contentLengthLong = httpResponse.getEntity().getContentLength();
      // The length must fit in an int. For example, 3000000000 changes when narrowed and is
      // rejected. The unknown length -1 survives the cast and passes.
      int contentLength = (int) contentLengthLong;
      if (contentLength != contentLengthLong) {
        throw new IOException(StringConcat3.concat("Response too large: ", contentLengthLong));
      }
      // The length is read from the entity a second time here, and the check above is not
      // repeated.
      return new HttpResponse(
          statusCode,
          headers,
          /* contentLength= */ (int) httpResponse.getEntity().getContentLength(),
          /* content= */ httpResponse.getEntity().getContent());
    }
  }
}
