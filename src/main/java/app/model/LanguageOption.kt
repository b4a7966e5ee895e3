package app.model

/**
 * An entry of WelcomeViewModel.languageOptions. The first commit's code reads no member of it.
 */
class LanguageOption
