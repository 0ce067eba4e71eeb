/*
 * Declares the single method a component uses to inject an OnboardingFragment's members.
 */
package com.zendedex.freader.presenters.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
