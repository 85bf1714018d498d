// Stand-in for the support library's Fragment under its kept name: the same Fragment as k.
package android.support.v4.app;

public class Fragment extends k {
}
