/*
 * Declares a class without fields; instances differ because equality falls back to identity.
 */
package com.quatalio.tenlove.data.entity.request

class DeleteLastUserIdRequest
