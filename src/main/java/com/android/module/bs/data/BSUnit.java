/*
 * Two blood sugar units, MG_DL and M_MOL_L, each naming its string resource; getNextUnit flips to
 * the other unit, so calling it twice returns the starting one.
 */
package com.android.module.bs.data;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

import kotlin.NoWhenBranchMatchedException;

public enum BSUnit {
    MG_DL,
    M_MOL_L;

    public final BSUnit getNextUnit() {
        if (this == MG_DL) {
            return M_MOL_L;
        }
        if (this == M_MOL_L) {
            return MG_DL;
        }
        throw new NoWhenBranchMatchedException();
    }

    public final int getNameId() {
        if (this == MG_DL) {
            return R.string.mg_dl;
        }
        if (this == M_MOL_L) {
            return R.string.m_mol_l;
        }
        throw new NoWhenBranchMatchedException();
    }
}
