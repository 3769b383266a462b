// Stand-in for libphonenumber's package-private MapBackedMetadataContainer.KeyProvider.
package metadatasource;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

public interface KeyProvider {
    Object getKeyOf(PhoneMetadata metadata);
}
