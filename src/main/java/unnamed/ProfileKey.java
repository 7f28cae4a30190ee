package unnamed;

/** A saved key identity: the record that the key identity window fills and the key table lists. */
class ProfileKey {
}
