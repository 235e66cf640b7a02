/*
 * Holds an LTE cell record: five int fields added on top of AmapCell. copy() makes a new instance
 * with the same main flag, fills the base fields through copyFrom and then copies the five fields.
 * clone() and toString() build on copy() and the base toString.
 */
package unnamed;

public final class AmapCellLte extends AmapCell {
  public int lac = 0;
  public int cid = 0;
  /**
   * pci, earfcn and timingAdvance start at Integer.MAX_VALUE until assigned, while lac and cid
   * start at 0.
   */
  public int pci = Integer.MAX_VALUE;
  public int earfcn = Integer.MAX_VALUE;
  public int timingAdvance = Integer.MAX_VALUE;

  public AmapCellLte(boolean main) {
    super(main, true);
  }

  @Override
  public final AmapCell copy() {
    AmapCellLte cell = new AmapCellLte(main);
    cell.copyFrom(this);
    cell.lac = lac;
    cell.cid = cid;
    cell.pci = pci;
    cell.earfcn = earfcn;
    cell.timingAdvance = timingAdvance;
    return cell;
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    return copy();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("AmapCellLte{");
    sb.append("lac=").append(lac);
    sb.append(", cid=").append(cid);
    sb.append(", pci=").append(pci);
    sb.append(", earfcn=").append(earfcn);
    sb.append(", timingAdvance=").append(timingAdvance);
    sb.append('}');
    // The subclass fields come first, and the base class text is appended directly after the
    // closing brace with no separator.
    return sb.toString() + super.toString();
  }
}
