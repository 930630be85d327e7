/*
 * Static setters that write injected dependencies straight into a CuApplication's fields, one
 * field per method, in the style of a Dagger members injector; those fields must be reachable from
 * this package for the assignments to compile.
 */
package application;

import language.LanguageUseCase;

import com.tealium.library.Tealium;

import gr.fenvomex.vodafone.application.CuApplication;

import app.push.UrbanHelper;

import logging.LoggerMechanism;

public final class ApplicationInjector {

  public static void setLoggerMechanism(CuApplication application, LoggerMechanism loggerMechanism) {
    application.loggerMechanism = loggerMechanism;
  }

  public static void setTealium(CuApplication application, Tealium tealium) {
    application.tealium = tealium;
  }

  public static void setLanguageUseCase(CuApplication application, LanguageUseCase languageUseCase) {
    application.languageUseCase = languageUseCase;
  }

  public static void setUrbanHelper(CuApplication application, UrbanHelper urbanHelper) {
    application.urbanHelper = urbanHelper;
  }
}
