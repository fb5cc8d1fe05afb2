package com.calvenix.data

/**
 * A user a stylist acts as: one of their clients (Client) or a stored copy (ImpersonatedUserImpl).
 */
interface ImpersonatedUser {
    var name: String
    var itemCount: Int
    var uuid: String
    var id: Int
    var photo: String?
    var email: String?
}
