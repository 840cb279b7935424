/*
 * Fills four fields of a FtueAuthCombinedLoginFragment: loginFieldsValidation, loginErrorParser,
 * vectorFeatures and matrix. Each dependency has its own provider, kept from construction.
 * injectMembers asks each provider once, in that order, and hands the value to a static setter
 * that writes the field directly. Both create overloads produce the same kind of injector.
 */
package io.valleria.app.features.onboarding.ftueauth;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.chat.api.Matrix;

import io.valleria.app.features.VectorFeatures;

public final class FtueAuthCombinedLoginFragment_MembersInjector implements MembersInjector<FtueAuthCombinedLoginFragment> {
  private final Provider<LoginFieldsValidation> loginFieldsValidationProvider;

  private final Provider<LoginErrorParser> loginErrorParserProvider;

  private final Provider<VectorFeatures> vectorFeaturesProvider;

  private final Provider<Matrix> matrixProvider;

  /**
   * Only stores the four providers, so constructing the injector fetches no dependency. Each
   * provider's type is distinct, so passing them in the wrong order does not compile.
   */
  public FtueAuthCombinedLoginFragment_MembersInjector(
      Provider<LoginFieldsValidation> loginFieldsValidationProvider,
      Provider<LoginErrorParser> loginErrorParserProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<Matrix> matrixProvider) {
    this.loginFieldsValidationProvider = loginFieldsValidationProvider;
    this.loginErrorParserProvider = loginErrorParserProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.matrixProvider = matrixProvider;
  }

  public static MembersInjector<FtueAuthCombinedLoginFragment> create(
      Provider<LoginFieldsValidation> loginFieldsValidationProvider,
      Provider<LoginErrorParser> loginErrorParserProvider,
      Provider<VectorFeatures> vectorFeaturesProvider, Provider<Matrix> matrixProvider) {
    return new FtueAuthCombinedLoginFragment_MembersInjector(loginFieldsValidationProvider, loginErrorParserProvider, vectorFeaturesProvider, matrixProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each of the four is passed through Providers.asDaggerProvider in the
   * same order the constructor expects.
   */
  public static MembersInjector<FtueAuthCombinedLoginFragment> create(
      javax.inject.Provider<LoginFieldsValidation> loginFieldsValidationProvider,
      javax.inject.Provider<LoginErrorParser> loginErrorParserProvider,
      javax.inject.Provider<VectorFeatures> vectorFeaturesProvider,
      javax.inject.Provider<Matrix> matrixProvider) {
    return new FtueAuthCombinedLoginFragment_MembersInjector(Providers.asDaggerProvider(loginFieldsValidationProvider), Providers.asDaggerProvider(loginErrorParserProvider), Providers.asDaggerProvider(vectorFeaturesProvider), Providers.asDaggerProvider(matrixProvider));
  }

  @Override
  public void injectMembers(FtueAuthCombinedLoginFragment instance) {
    // Fields are set in a fixed order: validation, error parser, features, then matrix. If any get
    // throws, the fields after it keep their values from before injection.
    injectLoginFieldsValidation(instance, loginFieldsValidationProvider.get());
    injectLoginErrorParser(instance, loginErrorParserProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectMatrix(instance, matrixProvider.get());
  }

  /**
   * Each static setter writes straight to the fragment's field with no check, so a null argument
   * leaves that field null. These setters can also be used on their own, without going through the
   * providers.
   */
  public static void injectLoginFieldsValidation(FtueAuthCombinedLoginFragment instance,
      LoginFieldsValidation loginFieldsValidation) {
    instance.loginFieldsValidation = loginFieldsValidation;
  }

  public static void injectLoginErrorParser(FtueAuthCombinedLoginFragment instance,
      LoginErrorParser loginErrorParser) {
    instance.loginErrorParser = loginErrorParser;
  }

  public static void injectVectorFeatures(FtueAuthCombinedLoginFragment instance,
      VectorFeatures vectorFeatures) {
    instance.vectorFeatures = vectorFeatures;
  }

  /**
   * Uses the same direct assignment as the other setters, this time for the matrix field, which is
   * set last in injectMembers.
   */
  public static void injectMatrix(FtueAuthCombinedLoginFragment instance, Matrix matrix) {
    instance.matrix = matrix;
  }
}
