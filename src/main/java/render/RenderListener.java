package render;

/** The painter held by a CodeArea. */
public interface RenderListener {
}
