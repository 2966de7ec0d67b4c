// Stand-in for the vendor appbar fork's page-indicator click listener type (the fork's
// ViewPagerAppBarView hands one to its PageIndicator). The app only passes it around and casts it.
package indicator;

public interface ItemClickListener {
}
