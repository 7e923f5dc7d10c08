give @s ffpackage:ruby 50
