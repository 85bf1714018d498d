// Stand-in for the support library's ArrayMap, under its built name: a HashMap (android.util.ArrayMap is final).
package android.support.v4.f;

import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
}
