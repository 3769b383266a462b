// Stand-in for libphonenumber's package-private BlockingMetadataBootstrappingGuard.
package bootstrap;

import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.metadata.init.MetadataParser;

import java.util.Map;

public final class BootstrappingGuard {
    public MetadataLoader loader;
    public MetadataParser parser;
    public Object container;
    public Map loadedFiles;
}
