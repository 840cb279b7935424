package io.valleria.app.features.onboarding.ftueauth;

import Fi.f_2;
import Fi.g_2;

import Uj.a_2;

import app.ids.VectorFeatures;

import ui.b_2;

/**
 * Sets four fields on FtueAuthCombinedLoginFragment: loginFieldsValidation, loginErrorParser,
 * vectorFeatures and matrix. Each has its own supplier.
 */
public final class FtueAuthCombinedLoginFragment_MembersInjector implements b_2<FtueAuthCombinedLoginFragment> {
  private final f_2<LoginFieldsValidation> loginFieldsValidationProvider;

  private final f_2<LoginErrorParser> loginErrorParserProvider;

  private final f_2<VectorFeatures> vectorFeaturesProvider;

  private final f_2<a_2> matrixProvider;

  public FtueAuthCombinedLoginFragment_MembersInjector(
      f_2<LoginFieldsValidation> loginFieldsValidationProvider,
      f_2<LoginErrorParser> loginErrorParserProvider,
      f_2<VectorFeatures> vectorFeaturesProvider, f_2<a_2> matrixProvider) {
    this.loginFieldsValidationProvider = loginFieldsValidationProvider;
    this.loginErrorParserProvider = loginErrorParserProvider;
    this.vectorFeaturesProvider = vectorFeaturesProvider;
    this.matrixProvider = matrixProvider;
  }

  public static b_2<FtueAuthCombinedLoginFragment> create(
      f_2<LoginFieldsValidation> loginFieldsValidationProvider,
      f_2<LoginErrorParser> loginErrorParserProvider,
      f_2<VectorFeatures> vectorFeaturesProvider, f_2<a_2> matrixProvider) {
    return new FtueAuthCombinedLoginFragment_MembersInjector(loginFieldsValidationProvider, loginErrorParserProvider, vectorFeaturesProvider, matrixProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each of the four is passed through g_2.a in the
   * same order the constructor expects.
   */
  public static b_2<FtueAuthCombinedLoginFragment> create(
      javax.inject.Provider<LoginFieldsValidation> loginFieldsValidationProvider,
      javax.inject.Provider<LoginErrorParser> loginErrorParserProvider,
      javax.inject.Provider<VectorFeatures> vectorFeaturesProvider,
      javax.inject.Provider<a_2> matrixProvider) {
    return new FtueAuthCombinedLoginFragment_MembersInjector(g_2.a(loginFieldsValidationProvider), g_2.a(loginErrorParserProvider), g_2.a(vectorFeaturesProvider), g_2.a(matrixProvider));
  }

  /**
   * Order is validation, error parser, features, then matrix. If any get() throws, fields set
   * before it stay assigned and later ones keep their prior values.
   */
  @Override
  public void injectMembers(FtueAuthCombinedLoginFragment instance) {
    injectLoginFieldsValidation(instance, loginFieldsValidationProvider.get());
    injectLoginErrorParser(instance, loginErrorParserProvider.get());
    injectVectorFeatures(instance, vectorFeaturesProvider.get());
    injectMatrix(instance, matrixProvider.get());
  }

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
   * Public static, so matrix alone can be assigned without the other three suppliers.
   */
  public static void injectMatrix(FtueAuthCombinedLoginFragment instance, a_2 matrix) {
    instance.matrix = matrix;
  }
}
