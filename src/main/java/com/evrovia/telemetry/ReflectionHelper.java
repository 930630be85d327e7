/*
 * Looks up declared methods by name on a given class and invokes them reflectively with no
 * arguments. Names whose lookup failed are remembered, so later lookups skip getDeclaredMethod and
 * return null. The stored target is only handed back by getTarget; the object passed to callMethod
 * is the instance the method runs on.
 */
package com.evrovia.telemetry;

import app.monitor2.Monitor;

import java.lang.reflect.Method;
import java.util.HashSet;

public class ReflectionHelper {
  private final String TAG = "NP.Reflection";

  private Object target;

  private Class targetClass;

  private final HashSet<String> failedMethods = new HashSet<>();

  public ReflectionHelper(Object target, Class targetClass) {
    this.target = target;
    this.targetClass = targetClass;
  }

  private Object invokeMethod(String methodName, Class[] classArray, Object args) {
    try {
      Method method = findMethod(methodName, classArray);
      if (method != null) {
        // setAccessible lets private and other non-public declared methods be invoked.
        method.setAccessible(true);
        return method.invoke(args);
      }
    } catch (Exception e) {
      Monitor.logException(e);
    }
    // A missing method or any failure returns a new Object rather than null.
    return new Object();
  }

  public Object callMethod(String methodName, Object args) {
    return invokeMethod(methodName, new Class[0], args);
  }

  public Method findMethod(String methodName, Class[] classArray) {
    Method method = null;
    // Failures are keyed by name alone, so once one parameter list fails, every other parameter
    // list for that name is skipped too.
    if(!failedMethods.contains(methodName)) {
      try {
        method = targetClass.getDeclaredMethod(methodName, classArray);
        LogHelper.logWarning(TAG, "method >>" + methodName + "<< available");
      } catch (NoSuchMethodException e1) {
        failedMethods.add(methodName);
        LogHelper.logWarning(TAG, "getMethod() failed with method name: " + methodName);
        LogHelper.logWarning(TAG, e1.toString());
      }
    } else {
      LogHelper.logWarning(TAG, "HashSet for NoSuchMethodException contains method name: " + methodName);
    }
    return method;
  }

  public Object getTarget() {
    return target;
  }
}
