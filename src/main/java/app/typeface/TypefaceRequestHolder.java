package app.typeface;

/**
 * An owner of a TypefaceCallback that holds the request the loaded typeface goes to.
 */
public abstract class TypefaceRequestHolder implements TypefaceCallback.TypefaceOwner {
    public TypefaceRequest request;
}
