// Stand-in for Glide's Target under its built name: the target a listener is given.
package com.a.a.h.b;

public interface j {
}
