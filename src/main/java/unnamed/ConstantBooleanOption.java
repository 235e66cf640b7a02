/*
 * Supplies a fixed boolean through getValue; the public field can still be reassigned after
 * construction.
 */
package unnamed;

public class ConstantBooleanOption extends BooleanSupplier {
    public boolean value;

    public ConstantBooleanOption(boolean value) {
        this.value = value;
    }

    @Override
    public boolean getValue() {
        return value;
    }
}
