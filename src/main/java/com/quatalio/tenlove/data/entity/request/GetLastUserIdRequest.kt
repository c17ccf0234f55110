/*
 * A plain class with no properties, so instances compare by identity, not content.
 */
package com.quatalio.tenlove.data.entity.request

class GetLastUserIdRequest()
