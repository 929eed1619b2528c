// Stand-in for com.crystal.crystalrangeseekbar (CrystalRangeSeekbar, not served by any registry).
// Written from this app's callers only.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
