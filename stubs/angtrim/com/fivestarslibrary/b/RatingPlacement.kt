// Stand-in for the rating prompt's placements (the five-stars library).
package angtrim.com.fivestarslibrary.b

enum class RatingPlacement { ShareUI }
