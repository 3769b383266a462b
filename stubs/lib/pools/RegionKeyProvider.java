// Stand-in for libphonenumber's package-private key provider that keys metadata by region code.
package pools;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

import metadatasource.KeyProvider;

public final class RegionKeyProvider implements KeyProvider {
    public RegionKeyProvider(int kind) {
    }

    @Override
    public Object getKeyOf(PhoneMetadata metadata) {
        return metadata.getId();
    }
}
