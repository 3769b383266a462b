// Stand-in for the dagger Factory that datatransport repackages (not published on its own).
package factories;

import javax.inject.Provider;

public interface Factory extends Provider {
}
