/*
 * Rebuilds a UserAddressRequest from a parcel. It scans fields up to the end position given by the
 * object header, keeps field 2 as a typed list of CountrySpecification and skips every other field
 * id.
 */
package address.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.UserAddressRequest;
import com.google.android.gms.identity.intents.model.CountrySpecification;

import parcel.ParcelReader;

import java.util.ArrayList;

public final class UserAddressRequestCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int headerPosition = ParcelReader.readObjectHeader(parcel);
		ArrayList<CountrySpecification> countrySpecifications = null;

		// If field 2 appears twice, the later list wins. If it never appears, the request is built
		// with a null list.
		while (parcel.dataPosition() < headerPosition) {
			int fieldHeader = parcel.readInt();
			// The low 16 bits of the field header hold the field id.
			if ((char) fieldHeader != 2) {
				ParcelReader.skipField(fieldHeader, parcel);
			} else {
				countrySpecifications = ParcelReader.readTypedList(parcel, fieldHeader, CountrySpecification.CREATOR);
			}
		}

		ParcelReader.validateObjectEnd(headerPosition, parcel);

		return new UserAddressRequest(countrySpecifications);
	}

	@Override
	public final Object[] newArray(int length) {
		return new UserAddressRequest[length];
	}
}
