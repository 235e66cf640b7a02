/*
 * Holds GSM cell values on top of the AmapCell base and duplicates them field by field. lac and
 * cid start at 0 and the other four start at Integer.MAX_VALUE.
 */
package unnamed;

public final class AmapCellGsm extends AmapCell {

    public int lac = 0;
    public int cid = 0;
    public int psc = Integer.MAX_VALUE;
    public int arfcn = Integer.MAX_VALUE;
    public int bsic = Integer.MAX_VALUE;
    public int timingAdvance = Integer.MAX_VALUE;

    public AmapCellGsm(boolean registered, boolean newApi) {
        super(registered, newApi);
    }

    @Override
    public final AmapCell copy() {
        // Passes the base's main and newApi flags to the constructor, then calls copyFrom(this)
        // before assigning the six GSM fields.
        AmapCellGsm cell = new AmapCellGsm(main, newApi);
        cell.copyFrom(this);
        cell.lac = this.lac;
        cell.cid = this.cid;
        cell.psc = this.psc;
        cell.arfcn = this.arfcn;
        cell.bsic = this.bsic;
        cell.timingAdvance = this.timingAdvance;
        return cell;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Delegates to copy(), so Object.clone is never reached and no CloneNotSupportedException
        // is thrown here.
        return copy();
    }

    @Override
    public final String toString() {
        return "AmapCellGsm{" +
                "lac=" + lac +
                ", cid=" + cid +
                ", psc=" + psc +
                ", arfcn=" + arfcn +
                ", bsic=" + bsic +
                ", timingAdvance=" + timingAdvance +
                '}' + super.toString();
    }
}
