/*
 * Each call constructs and returns a new ItemViewModel.
 */
package app.adapter

val viewModelFactory = {
    ItemViewModel()
}
