// Stand-in for iconics-core's ITypeface as the registry holds it (com.mikepenz:iconics-core, not on Maven Central).
package f9;

import com.mikepenz.iconics.typeface.IIcon;

public interface b_2 {
    IIcon getIcon(String key);
}
