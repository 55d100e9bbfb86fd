/*
 * Declares an empty marker interface with no members to implement.
 */
package com.quavifen.chengxuan.common

interface IBaseView{
}
