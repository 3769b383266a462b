// Stand-in for StaggeredGridLayoutManager's package-private LazySpanLookup.FullSpanItem.
package recycler;

public class FullSpanItem {
    public int position;
}
