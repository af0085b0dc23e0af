/*
 * Declares an empty TournamentsAdapter class with no members or base type.
 */
package mx.solnetia.miliga.ui.adapters

class TournamentsAdapter
