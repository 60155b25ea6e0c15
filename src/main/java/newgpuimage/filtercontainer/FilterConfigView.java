/*
 * Receives the whole string from getFilterConfigNew; other views passed to the stack get nothing.
 */
package newgpuimage.filtercontainer;

/**
 * A view that renders a filter stack's config string: the camera preview and the editor's GL
 * view. The stack pushes its new config to such a view when an intensity or blend setting changes.
 */
public interface FilterConfigView {
    void setFilterWithConfig(String config);
}
