/*
 * Takes no input and returns the phone-number utility from ProvidersModule; checkNotNull throws if
 * it is null.
 */
package app.di2;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PhoneNumberUtilAccessor implements Factory<PhoneNumberUtil> {
   public static PhoneNumberUtil getPhoneNumberUtil() {
      return Preconditions.checkNotNull(ProvidersModule.instance.providePhoneNumberUtil());
   }
}
