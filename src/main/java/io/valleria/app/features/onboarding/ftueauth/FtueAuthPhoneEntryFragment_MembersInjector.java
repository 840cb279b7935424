/*
 * Supplies a FtueAuthPhoneEntryFragment with its PhoneNumberParser. injectMembers obtains one
 * parser from the stored provider and hands it to injectPhoneNumberParser, which writes the
 * fragment's phoneNumberParser field directly.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FtueAuthPhoneEntryFragment_MembersInjector implements MembersInjector<FtueAuthPhoneEntryFragment> {
  private final Provider<PhoneNumberParser> phoneNumberParserProvider;

  public FtueAuthPhoneEntryFragment_MembersInjector(
      Provider<PhoneNumberParser> phoneNumberParserProvider) {
    // Keeps the provider without calling it; a parser is requested only when injectMembers runs,
    // once per call.
    this.phoneNumberParserProvider = phoneNumberParserProvider;
  }

  public static MembersInjector<FtueAuthPhoneEntryFragment> create(
      Provider<PhoneNumberParser> phoneNumberParserProvider) {
    return new FtueAuthPhoneEntryFragment_MembersInjector(phoneNumberParserProvider);
  }

  public static MembersInjector<FtueAuthPhoneEntryFragment> create(
      javax.inject.Provider<PhoneNumberParser> phoneNumberParserProvider) {
    return new FtueAuthPhoneEntryFragment_MembersInjector(Providers.asDaggerProvider(phoneNumberParserProvider));
  }

  @Override
  public void injectMembers(FtueAuthPhoneEntryFragment instance) {
    injectPhoneNumberParser(instance, phoneNumberParserProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null parser leaves the field null.
   */
  public static void injectPhoneNumberParser(FtueAuthPhoneEntryFragment instance,
      PhoneNumberParser phoneNumberParser) {
    instance.phoneNumberParser = phoneNumberParser;
  }
}
