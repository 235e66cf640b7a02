/*
 * Holds a WCDMA cell's lac, cid, psc and uarfcn on top of the shared AmapCell state. copy builds a
 * new instance with the same main and newApi flags and fills it field by field, and clone
 * delegates to copy.
 */
package unnamed;

public final class AmapCellWcdma extends AmapCell
{
    public int lac, cid, psc, uarfcn;

    public AmapCellWcdma(boolean main, boolean newApi)
    {
        super(main, newApi);
        lac = 0;
        cid = 0;
        psc = Integer.MAX_VALUE;
        uarfcn = Integer.MAX_VALUE;
    }

    @Override
    public final AmapCell copy()
    {
        AmapCellWcdma cellWcdma = new AmapCellWcdma(main, newApi);
        // copyFrom fills the fields inherited from AmapCell; the four WCDMA fields are then copied
        // one by one.
        cellWcdma.copyFrom(this);
        cellWcdma.lac = lac;
        cellWcdma.cid = cid;
        cellWcdma.psc = psc;
        cellWcdma.uarfcn = uarfcn;
        return cellWcdma;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException
    {
        return copy();
    }

    @Override
    public final String toString()
    {
        return "AmapCellWcdma{" + "lac=" + lac + ", cid=" + cid + ", psc=" + psc + ", uarfcn=" + uarfcn + '}' + super.toString();
    }
}
