package unnamed;

/**
 * ImageTransformer for API 21 and above; it behaves as TransformImplBase.
 */
class TransformImplApi21 extends TransformImplBase {
}
