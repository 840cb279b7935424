package io.valleria.app.features.onboarding.ftueauth;

import Fi.f_2;
import Fi.g_2;

import ui.b_2;

/**
 * Assigns phoneNumberParser on FtueAuthPhoneEntryFragment. The supplier is consulted once for
 * every injectMembers call, not at construction.
 */
public final class FtueAuthPhoneEntryFragment_MembersInjector implements b_2<FtueAuthPhoneEntryFragment> {
  private final f_2<PhoneNumberParser> phoneNumberParserProvider;

  public FtueAuthPhoneEntryFragment_MembersInjector(
      f_2<PhoneNumberParser> phoneNumberParserProvider) {
    this.phoneNumberParserProvider = phoneNumberParserProvider;
  }

  public static b_2<FtueAuthPhoneEntryFragment> create(
      f_2<PhoneNumberParser> phoneNumberParserProvider) {
    return new FtueAuthPhoneEntryFragment_MembersInjector(phoneNumberParserProvider);
  }

  public static b_2<FtueAuthPhoneEntryFragment> create(
      javax.inject.Provider<PhoneNumberParser> phoneNumberParserProvider) {
    return new FtueAuthPhoneEntryFragment_MembersInjector(g_2.a(phoneNumberParserProvider));
  }

  @Override
  public void injectMembers(FtueAuthPhoneEntryFragment instance) {
    injectPhoneNumberParser(instance, phoneNumberParserProvider.get());
  }

  /**
   * Static setter with no null check, so whatever is passed, null included, replaces the field.
   */
  public static void injectPhoneNumberParser(FtueAuthPhoneEntryFragment instance,
      PhoneNumberParser phoneNumberParser) {
    instance.phoneNumberParser = phoneNumberParser;
  }
}
