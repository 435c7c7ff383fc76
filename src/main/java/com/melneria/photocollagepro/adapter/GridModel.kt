/*
 * Holds four mutable Int fields, with value equality and copy given by data class.
 */
package com.melneria.photocollagepro.adapter

data class GridModel(
var postion : Int,var direction:Int ,
var imgCount:Int , var style:Int)
