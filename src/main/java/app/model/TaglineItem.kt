package app.model

/**
 * One page of the welcome screen's tagline pager: a title and its text.
 */
data class TaglineItem(val title: String, val content: String)
