package unnamed;

public class ByteArrayTransformer extends ByteTransform{

    /**
     * Use this constructor when no further transform follows.
     */
    public ByteArrayTransformer() {
    }

    @Override
    public byte[] transform(byte[] t) {
        return ByteUtils.convertBytes(t);
    }

    // Chains this transform with the given one
    public ByteArrayTransformer(ByteTransform next) {
        super(next);
    }

}
