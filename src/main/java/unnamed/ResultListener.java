/*
 * A single-method callback that is handed one ResultData value.
 */
package unnamed;

public interface ResultListener {
  void accept(ResultData response);
}
