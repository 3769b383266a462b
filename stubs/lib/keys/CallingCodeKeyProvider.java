// Stand-in for libphonenumber's package-private key provider that keys metadata by country calling code.
package keys;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

import metadatasource.KeyProvider;

public final class CallingCodeKeyProvider implements KeyProvider {
    @Override
    public Object getKeyOf(PhoneMetadata metadata) {
        return metadata.getCountryCode();
    }
}
