/*
 * Enumerates two concentration units, mg/dL and mmol/L; each maps to a fixed id (1 or 2) and
 * toggles to the other.
 */
package android.module.cholesterol.data;

public enum BSUnit {

    /**
     * mg/DL
     */
    MG_DL,

    /**
     * mmol/L
     */
    M_MOL_L;

    public int getNameId() {
        return switch (this) {
            case MG_DL -> 1;
            case M_MOL_L -> 2;
        };
    }

    public BSUnit getNextUnit() {
        return switch (this) {
            case MG_DL -> M_MOL_L;
            case M_MOL_L -> MG_DL;
        };
    }
}
