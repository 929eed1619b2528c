/*
 * Single-method contract whose boolean result reports whether a back press was handled.
 */
package unnamed;

public interface BackPressHandler {
    boolean onBackPressed();
}
