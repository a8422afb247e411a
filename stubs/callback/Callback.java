// Stand-in for an ads-SDK callback with one no-argument event.
package callback;

/**
 * f() reports the event.
 */
public interface Callback {
    void f();
}
